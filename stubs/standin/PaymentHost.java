package standin;

import java.util.HashSet;
import java.util.Set;

/**
 * The payment gateways' host (Cashfree, Paytm, PayU), which this machine lacks. Every checkout ends
 * unpaid unless a test has called payNextCheckout() first. The orders whose checkout ended, and
 * those reported paid, are kept, so the back end's stand-in (BackEnd) can answer the status check.
 */
public final class PaymentHost {
    private static boolean payNext;
    private static final Set<String> paidOrders = new HashSet<>();
    private static final Set<String> endedOrders = new HashSet<>();

    private PaymentHost() {
    }

    /** A test's call: the next checkout reports its order paid. Nothing in the app calls it. */
    public static synchronized void payNextCheckout() {
        payNext = true;
    }

    /** Called by a gateway stand-in when its checkout ends; tells whether the order got paid. */
    public static synchronized boolean checkOut(String orderId) {
        boolean paid = payNext;
        payNext = false;
        endedOrders.add(orderId);
        if (paid) {
            paidOrders.add(orderId);
        }
        return paid;
    }

    public static synchronized boolean isPaid(String orderId) {
        return paidOrders.contains(orderId);
    }

    /** Whether a checkout of the order has ended, paid or not. */
    public static synchronized boolean hasEnded(String orderId) {
        return endedOrders.contains(orderId);
    }
}
