package app.listeners;

/**
 * Ad listener that overrides only b and records nothing from the error.
 */
public final class AdErrorLogger extends n3.c_2 {

    @Override
    public void b(n3.j_2 error) {

        // the message is formatted but not used
        String.format(
                "domain: %s, code: %d, message: %s",
                error.c,
                error.a,
                error.b
        );
    }
}
