package app.coroutines;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Has no members of its own; only joins MainCoroutineDispatcher with Delay.
 */
public abstract class HandlerDispatcher extends MainCoroutineDispatcher implements Delay {
}
