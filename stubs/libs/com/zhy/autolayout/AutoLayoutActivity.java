package com.zhy.autolayout;

import android.support.v7.app.AppCompatActivity;

/**
 * Stand-in for the AutoLayout library's AutoLayoutActivity (not served by any registry here).
 */
public class AutoLayoutActivity extends AppCompatActivity {
}
