package com.weltania.android.bean;

/** The state the game passes with a request; the channels read nothing of it. */
public class WeltaNiaState {
}
