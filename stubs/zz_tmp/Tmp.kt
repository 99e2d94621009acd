package com.cytato.dartsmatch.ui.main.activity
import android.content.Context
import android.content.Intent
class MainActivity : androidx.appcompat.app.AppCompatActivity() {
    companion object { fun start(context: Context, needAuthDevice: Boolean) { context.startActivity(Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) } }
}
