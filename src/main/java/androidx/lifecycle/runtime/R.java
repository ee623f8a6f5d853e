package androidx.lifecycle.runtime;

public final class R {

    private R() {
        // prevent usage
    }

    public static final class id {
        public static final int view_tree_lifecycle_owner = 2131363987;

        private id() {
            // prevent usage
        }
    }

}
