package app.analytics;

import com.google.android.gms.internal.measurement.n9_2;

/**
 * Runs either an event dispatch on an {@link EventManager} or a screen switch
 * on a {@link ScreenTracker}, depending on the constructor used.
 *
 */
public final class DispatchTask implements Runnable {
  /**
   * This is 0 for the EventManager constructor and 1 for the ScreenTracker one. run treats every
   * non-zero value as a screen switch.
   */
  public final int kind;
    /**
     * The target object to call.
     */
    public final EventHandler owner;

    /**
     * The first argument to pass to the target method.
     */
    public final Object first;

    /**
     * The second argument to pass to the target method.
     */
    public final Object second;

    /**
     * The screen-switch form. switchScreen is always called with null as its last argument.
     */
    public DispatchTask(ScreenTracker host, ScreenInfo first, ScreenInfo second, long time, boolean flag) {
      kind = 1;
        this.owner = host;
        this.first = first;
        this.second = second;
        this.time = time;
        this.flag = flag;

    }

    /**
     * The event form. second is the event passed to notifyEventChange.
     */
    public DispatchTask(EventManager owner, Event first, long time, boolean flag, Event second) {
      kind = 0;
        this.owner = owner;
        this.first = first;
        this.time = time;
        this.flag = flag;
        this.second = second;
    }
    /**
     * The time to pass to the target method.
     */
    public final long time;
    @Override
    public final void run() {
      switch (kind) {
        case 0:
          Event event = (Event) first;
          EventManager owner = (EventManager) this.owner;
          owner.applyEvent(event);
          // applyEvent must run before the dispatch. The fourth argument is false here, while
          // DelayedUploadTask passes true.
          EventManager.dispatchEvent((EventManager) this.owner, event, time, false, flag);
          n9_2.b();
          boolean enabled =
              ((AppComponent) owner.component)
                          .config
                          .isEnabled(null, Constants.EVENT_CHANGE_FLAG);
          // The change notification is sent only when EVENT_CHANGE_FLAG is enabled.
          if (enabled) {
              EventManager.notifyEventChange(owner, event, (Event) second);
          }
          break;
        default:
          ((ScreenTracker) this.owner).switchScreen((ScreenInfo) first, (ScreenInfo) second, time, flag, null);
          break;
      }
    }

    /**
     * The flag to pass to the target method.
     */
    public final boolean flag;
}
