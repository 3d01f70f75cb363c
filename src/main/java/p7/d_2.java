package p7;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Has no members of its own; only joins MainCoroutineDispatcher with Delay.
 */
public abstract class d_2 extends MainCoroutineDispatcher implements Delay {
}
