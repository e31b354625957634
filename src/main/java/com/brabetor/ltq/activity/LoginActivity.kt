/*
 * Login screen that collects a username and password, optionally remembers them through
 * PreferenceStore, and passes them to LiveUtils before opening SplashActivity. On open it fills
 * the fields from any remembered login. The login button checks both fields in order, saves or
 * overwrites the remembered pair, sets the current user, then finishes this activity.
 */
package com.brabetor.ltq.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import app.iptv.config.LiveUtils
import app.iptv.config.TimeUtils
import app.iptv.model.UserInfo
import com.brabetor.iceiptv.R
import com.brabetor.ltq.settings.PreferenceStore
import com.brabetor.ltq.settings.ViewUtils

class LoginActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        val txtVersion = findViewById<TextView>(R.id.txtVersion)
        txtVersion.text = "Version 5.1.0.87 (1599973389) "
        // The register button is hidden when TimeUtils.isValidUrl rejects the link; otherwise a
        // tap opens that same link with ACTION_VIEW.
        if (!TimeUtils.isValidUrl("")) {
            val buttonRegister = findViewById<TextView>(R.id.btnRegister)
            ViewUtils.hide(buttonRegister)
        } else {
            findViewById<TextView>(R.id.btnRegister).setOnClickListener {
                startActivity(
                        Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("")
                        )
                )
            }


        }

        val login = PreferenceStore(this).getRememberedLogin()
        // A null result leaves both fields as the layout defines them.
        if (login != null) {
            findViewById<EditText>(R.id.etUsername).setText(login.first)
            findViewById<EditText>(R.id.etPassword).setText(login.second)
        }

        findViewById<Button>(R.id.btnLogin).setOnClickListener {
            val username = findViewById<EditText>(R.id.etUsername)
            // Only the username is checked first, so an empty username shows its error and the
            // password is not examined until a username is entered.
            if (username.text.toString().isEmpty()) {
                username.error = "Please enter username"
            } else {
                val password = findViewById<EditText>(R.id.etPassword)
                if (password.text.toString().isEmpty()) {
                    password.error = "Please enter password"
                } else {
                    val user = UserInfo()
                    user.username = username.text.toString()
                    user.password = password.text.toString()

                    val remember = findViewById<Switch>(R.id.chkRemember)
                    // When the switch is off, the stored pair is overwritten with two empty
                    // strings instead of keeping the earlier credentials.
                    if (remember.isChecked) {
                        PreferenceStore(this).saveRememberedLogin(
                                Pair(
                                    user.username,
                                    user.password
                                )
                        )
                    } else {
                        PreferenceStore(this).saveRememberedLogin(Pair("", ""))
                    }
                    LiveUtils.setCurrentUser(user)
                    startActivity(
                            Intent(
                                    this@LoginActivity,
                                    SplashActivity::class.java
                            )
                    )
                    // finish removes the login screen from the back stack, so going back from the
                    // splash does not return here.
                    finish()
                }
            }
        }
    }
}
