/*
 * Stand-in for RxLifecycle2's RxAppCompatActivity. The real one is built for android.support.* and does
 * not load beside androidx; the app only uses the type (as BaseActivity's superclass and as a parameter),
 * so this is an AppCompatActivity and nothing more.
 */
package com.trello.rxlifecycle2.components.support;

import androidx.appcompat.app.AppCompatActivity;

public abstract class RxAppCompatActivity extends AppCompatActivity {
}
