/*
 * Passes every dispatcher call straight to the wrapped EventHandler, boxing the int code for
 * onEventWithCode.
 */
package unnamed;

/**
 * event forward handler.
 */
public final
class ForwardingHandler implements EventDispatcher {
    /**
     * Set only in the constructor, so a null handler makes every call throw NullPointerException.
     */
    private EventHandler handler;

    public ForwardingHandler(final EventHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onEvent(final String event) {
        handler.onEvent(event);
    }

    @Override
    public final int queryCode(final String s) {
        return handler.queryCode(s);
    }

    @Override
    public final void onEventWithCode(final String event, int code) {
        handler.onEventWithCode(event, Integer.valueOf(code));
    }

}
