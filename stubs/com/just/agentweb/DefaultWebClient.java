// Part of the AgentWeb stand-in (com.just.agentweb): how links to other apps are opened.
package com.just.agentweb;

public class DefaultWebClient {
    public enum OpenOtherPageWays {
        /** Open them directly. */
        DERECT,
        /** Don't open them. */
        DISALLOW
    }
}
