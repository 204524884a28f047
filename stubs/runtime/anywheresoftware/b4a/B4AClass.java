// Stand-in: our own small replacement of the B4A runtime's class-module base, written from this app's calls.
package anywheresoftware.b4a;

public interface B4AClass {
    BA getActivityBA();

    boolean IsInitialized();

    abstract class ImplB4AClass implements B4AClass {
        protected BA ba;

        /** The BA of the activity now shown by the module that made this instance, else its own BA. */
        public BA getActivityBA() {
            BA activityBA = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
            return activityBA != null ? activityBA : ba;
        }

        public boolean IsInitialized() {
            return ba != null;
        }
    }
}
