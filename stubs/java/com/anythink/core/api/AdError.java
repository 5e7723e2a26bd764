// Stand-in for the AnyThink SDK's AdError (not served by any registry).
package com.anythink.core.api;

public class AdError {
}
