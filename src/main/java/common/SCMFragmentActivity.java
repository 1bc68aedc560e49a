package common;

/**
 * Base of the fragment screens; the same as SCMActivity.
 */
public class SCMFragmentActivity extends SCMActivity {
}
