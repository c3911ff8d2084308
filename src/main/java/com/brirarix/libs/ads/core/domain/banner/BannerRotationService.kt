/*
 * Tracks which containers show banners under which tag and fills them from the best ready source.
 * showBanner renders once right away; start adds a timer that re-renders every tracked container
 * on the main thread; stopBanner and stop empty containers and stop tracking them.
 */
package com.brirarix.libs.ads.core.domain.banner

import com.brirarix.ads.BannerContainer
import com.brirarix.libs.ads.core.domain.events.AdAction
import com.brirarix.libs.ads.core.domain.providers.AdSource
import com.brirarix.libs.ads.core.infrastructure.log.Logger
import com.brirarix.libs.ads.core.infrastructure.log.LoggingPackage

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * Renders the best banner in each shown container and, once started, replaces it with the next
 * one every rotation interval, on the main thread.
 */
class BannerRotationService(
        private val rotationIntervalSeconds: Long,
        private val sources: List<AdSource>
) {
    private val log = Logger(this, LoggingPackage.ADS)
    /**
     * Keyed by container; showing again in the same container replaces its tag but keeps its place
     * in the rotation order.
     */
    private val containers = LinkedHashMap<BannerContainer, String>()
    private var rotation: Disposable? = null

    fun start() {
        if (rotationIntervalSeconds > 0) {
            // interval waits one full period before its first tick, so 30 gives the first rotation
            // 30 s after start; each tick renders from a copy of the map, so the map may change
            // while it runs.
            rotation = Observable.interval(rotationIntervalSeconds, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe { containers.toList().forEach { (container, tag) -> render(container, tag) } }
        }
    }

    fun showBanner(tag: String, container: BannerContainer) {
        containers[container] = tag
        render(container, tag)
    }

    fun stopBanner(container: BannerContainer) {
        containers.remove(container)
        container.removeAllViews()
    }

    fun stop() {
        rotation?.dispose()
        containers.keys.forEach { it.removeAllViews() }
        containers.clear()
    }

    private fun render(container: BannerContainer, tag: String) {
        val source = AdSource.best(sources)
        val loaded = source?.take()
        // When nothing is ready, the container keeps whatever banner it already shows.
        if (source == null || loaded == null) {
            log.info("No banner ready", mapOf("tag" to tag))
            return
        }
        container.removeAllViews()
        container.addView(loaded.ad.getView(container.context))
        source.publish(AdAction.SHOWN, loaded, tag)
    }
}
