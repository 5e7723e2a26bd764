// Stand-in for the AnyThink SDK's ATNetworkConfirmInfo (not served by any registry).
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
