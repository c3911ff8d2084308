/*
 * Broadcasts domain events only to the current subscribers, so an event published while nobody is
 * subscribed is lost.
 */
package com.brirarix.libs.ads.core.domain.events

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Carries the domain events to whoever subscribed before they were published.
 */
class EventBus {
    /**
     * toSerialized lets several threads publish while subscribers still receive one event at a
     * time.
     */
    private val subject = PublishSubject.create<DomainEvent>().toSerialized()

    fun asObservable(): Observable<DomainEvent> = subject.hide()

    fun publish(event: DomainEvent) {
        subject.onNext(event)
    }
}
