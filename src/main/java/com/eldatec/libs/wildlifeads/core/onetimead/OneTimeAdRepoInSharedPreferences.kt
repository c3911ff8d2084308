/*
 * Keeps one boolean per tag in SharedPreferences, so marks outlive the process. A tag never marked
 * reads false, and apply writes in the background.
 */
package com.eldatec.libs.wildlifeads.core.onetimead

import android.content.SharedPreferences

class OneTimeAdRepoInSharedPreferences(private val sharedPreferences: SharedPreferences) : OneTimeAdRepo {
    override fun wasShown(tag: String): Boolean = sharedPreferences.getBoolean(key(tag), false)

    override fun markShown(tag: String) {
        sharedPreferences.edit().putBoolean(key(tag), true).apply()
    }

    private fun key(tag: String) = "one_time_ad_shown_$tag"
}
