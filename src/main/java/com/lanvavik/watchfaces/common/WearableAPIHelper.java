package com.lanvavik.watchfaces.common;

/**
 * The connection to the Wearable data API that data handlers and updaters are given; the
 * companion app that calls them supplies its own.
 */
public class WearableAPIHelper {
}
