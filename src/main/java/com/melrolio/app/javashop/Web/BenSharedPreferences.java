/*
 * Wraps one private SharedPreferences file in a lazily created shared instance, and sends typed
 * reads and writes through two generic methods. putValue picks the editor call by the runtime type
 * of the value and commits at once. getValue picks the getter by the requested class and supplies
 * a fixed default. getStringValue, getWidth and getHeight only cast what getValue returns, so they
 * depend on it returning the matching boxed type.
 */
package com.melrolio.app.javashop.Web;

import android.content.Context;
import android.content.SharedPreferences;

public class BenSharedPreferences {

    private static final String PREFERENCE_NAME = "ICE_MOBILE";

    public SharedPreferences sharedPreferences;

    public static BenSharedPreferences instance;

    public static final java.lang.String WIDTH = "width";

    public static final java.lang.String HEIGHT = "height";

    /**
     * The first call builds the instance from the context it is given; every later call returns
     * that same object and ignores its argument.
     */
    public static BenSharedPreferences getInstance(Context context){
        if(instance == null){
            instance = new BenSharedPreferences(context);
        }
        return instance;
    }

    public BenSharedPreferences(Context context){
        this.sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public void putValue(String key, Object value){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The null check comes first, so a null value goes to putString, where the cast cannot
        // fail. Types other than String, Boolean and Integer write nothing, but the commit below
        // still runs.
        if(value == null || value instanceof String){
            editor.putString(key, (String)value);
        }else if(value instanceof Boolean){
            editor.putBoolean(key, (Boolean)value);
        }else if (value instanceof Integer){
            editor.putInt(key, (Integer) value);
        }

        editor.commit();
    }

    /**
     * A missing key gives an empty string, true for Boolean, or 0 for Integer. Any other class
     * gives null, so callers that unbox the result must ask only for these three classes.
     */
    public <T> Object getValue(String key, Class<T> clazz){
        if(clazz.equals(String.class)){
            return sharedPreferences.getString(key, "");
        }else if(clazz.equals(Boolean.class)){
            return sharedPreferences.getBoolean(key, true);
        }else if(clazz.equals(Integer.class)){
            return sharedPreferences.getInt(key,0);
        }else{
            return null;
        }
    }

    public String getStringValue(String key){

        return (String)getValue(key, String.class);
    }
    public int getWidth(){
        return (Integer) getValue(WIDTH,Integer.class);
    }
    public int getHeight(){
        return (Integer) getValue(HEIGHT,Integer.class);
    }

    public void clearPreferences() {

        if(sharedPreferences != null){
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.clear();
            editor.commit();
        }
    }

    public void clearKey(String key){
        if(sharedPreferences != null){
            sharedPreferences.edit().remove(key).commit();
        }
    }

}
