/*
 * Base activity that reports whether the premium upgrade is recorded as purchased, by reading a
 * boolean flag (default false) from the "<package>_preferences" shared preferences.
 */
package app.task;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;

import norvetec.zalrelio.R;

@SuppressLint("Registered")
public class BaseActivity extends AppCompatActivity {

  public final boolean isPremiumPurchased() {
    SharedPreferences preferences = this.getSharedPreferences(this.getPackageName() + "_preferences", 0);
    return preferences.getBoolean(this.getString(R.string.key_premium_upgrade_purchased), false);
  }
}
