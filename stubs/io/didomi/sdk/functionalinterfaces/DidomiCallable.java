// Stand-in for the Didomi SDK's DidomiCallable (see io.didomi.sdk.Didomi).
package io.didomi.sdk.functionalinterfaces;

public interface DidomiCallable {
    void call() throws Exception;
}
