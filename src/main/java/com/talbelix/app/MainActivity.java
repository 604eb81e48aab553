/*
 * Defines the app's activity as a Capacitor BridgeActivity without adding anything.
 */
package com.talbelix.app;

import com.getcapacitor.BridgeActivity;

/**
 * The empty body means all behavior comes from BridgeActivity.
 */
public class MainActivity extends BridgeActivity {}
