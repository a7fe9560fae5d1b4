/*
 * Serializable holder for a user response: a result code, a message and a UserMessage whose five
 * public string fields start empty rather than null.
 */
package com.melrolio.app.javashop.model;

import java.io.Serializable;

public class Person implements Serializable{
    public int result;
    public String message;
    public UserMessage data;

    public static class UserMessage implements Serializable {
        public String face="";
        public String impass="";
        public String imuser="";
        public String level="";
        public String username="";
    }
}
