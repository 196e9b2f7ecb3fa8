/*
 * Download stages DownloadManager sets: START, then DOWN, ending in FINISH or ERROR.
 */
package com.pelredor.car.practitionerside.network.download;

public enum DownState {
    START, DOWN, ERROR, FINISH
}
