package prompts;

/**
 * Holds the listener that a finished preparation step calls to go on.
 */
public final class ProceedPrompt {

    public interface Listener {
        void onProceed();
    }
}
