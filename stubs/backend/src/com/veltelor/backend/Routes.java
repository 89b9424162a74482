// Part of the stand-in backend (replacement for the app's server, which can't be had).
package com.veltelor.backend;

/** One area of the API; BackendServer.ROUTES lists them, so a new area is one class and one entry. */
interface Routes {
    void register(Router r);
}
