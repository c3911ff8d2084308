/*
 * Implemented here by SharedPreferences storage and by a caching wrapper around another repo.
 */
package com.eldatec.libs.wildlifeads.core.onetimead

/**
 * Which one-time placements have shown their ad.
 */
interface OneTimeAdRepo {
    fun wasShown(tag: String): Boolean

    fun markShown(tag: String)
}
