package app.onboarding.state;

/**
 * What a page's call to action hands on when its page has a custom composition: the questions page
 * hands on its answers.
 */
public interface CallToAction {
}
