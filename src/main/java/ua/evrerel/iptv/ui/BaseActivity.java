/*
 * Empty AppCompatActivity subclass; anything added here reaches every activity that extends it.
 */
package ua.evrerel.iptv.ui;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
