/*
 * Subclass of ApiStubBase that passes null to its superclass and adds nothing.
 */
package app.signin;

import base.ApiStubBase;

public final class FallbackApiStub extends ApiStubBase {

    protected FallbackApiStub() {
        super(null);
    }

}
