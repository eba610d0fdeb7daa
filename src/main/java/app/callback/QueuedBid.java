/*
 * Immutable value for one queued bid: its digit, an optional second value, an amount and a
 * session. The equals and hashCode methods compare all four fields, so two bids with the same
 * values count as equal, for example when the list is searched or entries are compared.
 */
package app.callback;

import java.util.Objects;

public final class QueuedBid {
    public final String digit;
    /**
     * The only field that hashCode handles as possibly null.
     */
    public final String second;
    public final int amount;
    public final String session;

    public QueuedBid(final String digit, final String second, final int amount, final String session) {
        this.digit = digit;
        this.second = second;
        this.amount = amount;
        this.session = session;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QueuedBid)) {
            return false;
        }
        final QueuedBid queuedBid = (QueuedBid) o;

        // Objects.equals treats two null values as equal, so fields are compared without a
        // separate null check.
        if (!Objects.equals(this.digit, queuedBid.digit)) {
            return false;
        }
        if (!Objects.equals(this.second, queuedBid.second)) {
            return false;
        }
        if (this.amount != queuedBid.amount) {
            return false;
        }
        if (!Objects.equals(this.session, queuedBid.session)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {

        int hashCode = this.digit.hashCode();
        int secondHash;
        if (this.second == null) {
            secondHash = 0;
        }
        else {
            secondHash = this.second.hashCode();
        }
        // This is the usual 31-multiplier combination over the fields in declaration order, with a
        // null second contributing 0. Bids that are equal therefore always get the same hash.
        return ((hashCode * 31 + secondHash) * 31 + Integer.hashCode(this.amount)) * 31 + this.session.hashCode();
    }

    @Override
    public final String toString() {
        return "QueuedBid(digit=" + this.digit + ", second=" + this.second + ", amount=" + this.amount + ", session=" + this.session + ")";
    }
}
