@file:JvmName("TemplatePlayerAwait")

package com.soltara.wtemplate.runtime

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Kotlin's suspending form of the view's awaitRelease(Continuation), written in Java. */
suspend fun TemplatePlayerView.awaitRelease(): Unit = suspendCoroutineUninterceptedOrReturn { awaitRelease(it) }

/** Kotlin's suspending form of the export player's awaitReady(Continuation), written in Java. */
suspend fun TemplatePlayer.awaitReady(): Unit = suspendCoroutineUninterceptedOrReturn { awaitReady(it) }
