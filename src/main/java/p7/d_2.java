package p7;

import app.jobs.c0_2;
import app.jobs.y0_2;

/**
 * Has no members of its own; only joins y0_2 with c0_2.
 */
public abstract class d_2 extends y0_2 implements c0_2 {
}
