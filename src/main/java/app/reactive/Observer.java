/*
 * Callbacks a stream consumer receives: subscription handle, items, error, completion.
 */
package app.reactive;

public interface Observer<T> {
    void onSubscribe(RedeemFlowCallback aBinder);

    void onNext(T p);

    void onError(Throwable thiz);

    void onComplete();
}
