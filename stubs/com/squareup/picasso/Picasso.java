package com.squareup.picasso;

import java.lang.ref.ReferenceQueue;

/**
 * Stand-in for the parts of Picasso that the bundled a0 and a_2 name (Picasso is not served): where
 * a bitmap came from (e), a request's priority (f) and the queue of collected targets (j).
 */
public class Picasso {
    final ReferenceQueue<Object> j = new ReferenceQueue<>();

    public enum e { MEMORY, DISK, NETWORK }

    public enum f { LOW, NORMAL, HIGH }
}
