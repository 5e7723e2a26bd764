// Stand-in for the AnyThink SDK's ATAdInfo (not served by any registry).
package com.anythink.core.api;

public class ATAdInfo {
}
