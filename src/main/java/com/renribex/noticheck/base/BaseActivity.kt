/*
 * Every main screen extends this class and supplies navItemId. onCreate sets the shared layout,
 * gives the toolbar the activity's title and marks the screen's bottom item. Choosing another item
 * starts that screen and finishes this one, so only one main screen is kept on the back stack.
 */
package com.renribex.noticheck.base

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renribex.noticheck.MainActivity
import com.renribex.noticheck.R
import com.renribex.noticheck.api.ApiService
import com.renribex.noticheck.ui.AppsActivity
import com.renribex.noticheck.ui.UsuarioActivity
import com.renribex.noticheck.ui.colaboradores.CompartirActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The top app bar and the bottom navigation around every main screen; each screen puts its own
 * layout into [contentContainer].
 */
@AndroidEntryPoint
abstract class BaseActivity : Hilt_BaseActivity() {
    @Inject
    lateinit var api: ApiService

    /** The bottom navigation item of this screen. */
    protected abstract val navItemId: Int

    /**
     * Looked up on every read, so it works only after onCreate has set activity_base.
     */
    protected val contentContainer: FrameLayout
        get() = findViewById(R.id.content_container)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        findViewById<MaterialToolbar>(R.id.topAppBar).title = title
        val bottomNavigation = findViewById<BottomNavigationView>(R.id.bottomNavigation)
        // Set before the listener is attached, so marking the current item starts no navigation.
        bottomNavigation.selectedItemId = navItemId
        bottomNavigation.setOnItemSelectedListener { item ->
            val destino = when (item.itemId) {
                R.id.nav_home -> MainActivity::class.java
                R.id.nav_apps -> AppsActivity::class.java
                R.id.nav_compartir -> CompartirActivity::class.java
                R.id.nav_account -> UsuarioActivity::class.java
                else -> return@setOnItemSelectedListener false
            }
            // Reselecting the current item only returns true and opens nothing.
            if (item.itemId != navItemId) {
                startActivity(Intent(this, destino).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION))
                finish()
            }
            true
        }
    }
}
