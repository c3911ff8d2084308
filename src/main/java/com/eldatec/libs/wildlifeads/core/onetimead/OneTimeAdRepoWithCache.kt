/*
 * Answers repeated lookups from a concurrent map and passes every mark on to the wrapped repo.
 */
package com.eldatec.libs.wildlifeads.core.onetimead

import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps in memory what [repo] answered or was told, and asks it only for a placement not seen yet.
 */
class OneTimeAdRepoWithCache(private val repo: OneTimeAdRepo) : OneTimeAdRepo {
    private val cache = ConcurrentHashMap<String, Boolean>()

    /**
     * A false answer is cached as well, so later lookups of that tag skip the inner repo.
     */
    override fun wasShown(tag: String): Boolean = cache.getOrPut(tag) { repo.wasShown(tag) }

    override fun markShown(tag: String) {
        cache[tag] = true
        repo.markShown(tag)
    }
}
