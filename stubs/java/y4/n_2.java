// Stand-in for datatransport TransportRuntime: clocks, scheduler, uploader and work initializer.
package y4;

/**
 * Only stores these parts; TransportRuntime also sends events and creates transports.
 */
public class n_2 {
    public final Object eventClock;
    public final Object uptimeClock;
    public final Object scheduler;
    public final Object uploader;
    public final Object initializer;

    public n_2(Object eventClock, Object uptimeClock, Object scheduler, Object uploader, Object initializer) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
        this.uploader = uploader;
        this.initializer = initializer;
    }
}
