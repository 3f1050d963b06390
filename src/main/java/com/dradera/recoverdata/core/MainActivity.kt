package com.dradera.recoverdata.core

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R

/** The launcher: hosts the navigation graph, starting at the splash. */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
