/*
 * Activity base class that wraps each incoming base context with LanguageHelper.changeLang before
 * attaching it.
 */
package android.aldevio.com.gpswoxclientv3.base;

import android.content.Context;
import android.aldevio.com.gpswoxclientv3.utils.helpers.LanguageHelper;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    @Override
    protected void attachBaseContext(Context newBase) {
        // The wrapped context is passed to the superclass, so attachment happens before any
        // subclass code runs.
        super.attachBaseContext(LanguageHelper.changeLang(newBase));
    }
}
