package app.onboarding.state;

import com.talreto.app.R;

/**
 * The onboarding steps, in order, with what each page shows and the request its call to action
 * sends (a permission name, a system-screen request, or "" to move on). The questions step also
 * keeps the answers given on its page, so it is its own call-to-action data.
 */
public abstract class OnBoardingState implements CallToAction {
    /**
     * String, drawable and string resource ids. 0 means the page draws no image, no title and
     * text, or no buttons. text is only read when title is set, so a page with a title needs a
     * real text id.
     */
    public final int title;
    public final int text;
    public final int image;
    public final int button;
    /**
     * Ends up in onResult when the call to action is pressed. The two app-defined action strings
     * below name system screens, not permissions.
     */
    public final String request;
    public final boolean multipleChoice;
    public final boolean skippable;
    public final CallToAction choices;

    /**
     * Mutable answers on a shared singleton, so they last as long as QuestionsStep.INSTANCE does.
     */
    public String useFor;
    public String blindQuestion;
    public String ageRange;
    public String newsletter;

    /**
     * Private, so the step set is fixed to the nested singletons. Each step is compared by
     * identity.
     */
    private OnBoardingState(int title, int text, int image, int button, String request,
            boolean multipleChoice, boolean skippable) {
        this.title = title;
        this.text = text;
        this.image = image;
        this.button = button;
        this.request = request;
        this.multipleChoice = multipleChoice;
        this.skippable = skippable;
        // Only multiple-choice steps get choices, and it is the step itself, because the answers
        // live in its fields.
        this.choices = multipleChoice ? this : null;
    }

    /** Welcome page. */
    public static final class StartStep extends OnBoardingState {
        public static final StartStep INSTANCE = new StartStep();

        private StartStep() {
            super(R.string.onboarding_welcome_title, R.string.onboarding_welcome_text,
                    R.drawable.onboarding_welcome, R.string.onboarding_start_cta, "", false, false);
        }
    }

    public static final class CallPhoneStep extends OnBoardingState {
        public static final CallPhoneStep INSTANCE = new CallPhoneStep();

        private CallPhoneStep() {
            super(R.string.onboarding_call_phone_title, R.string.onboarding_call_phone_text,
                    R.drawable.onboarding_call_phone, R.string.onboarding_allow_cta,
                    "android.permission.CALL_PHONE", false, false);
        }
    }

    public static final class RecordAudioStep extends OnBoardingState {
        public static final RecordAudioStep INSTANCE = new RecordAudioStep();

        private RecordAudioStep() {
            super(R.string.onboarding_record_audio_title, R.string.onboarding_record_audio_text,
                    R.drawable.onboarding_record_audio, R.string.onboarding_allow_cta,
                    "android.permission.RECORD_AUDIO", false, false);
        }
    }

    public static final class StorageStep extends OnBoardingState {
        public static final StorageStep INSTANCE = new StorageStep();

        private StorageStep() {
            super(R.string.onboarding_storage_title, R.string.onboarding_storage_text,
                    R.drawable.onboarding_storage, R.string.onboarding_allow_cta,
                    "android.permission.WRITE_EXTERNAL_STORAGE", false, false);
        }
    }

    /** Contacts import page. */
    public static final class ContactsStep extends OnBoardingState {
        public static final ContactsStep INSTANCE = new ContactsStep();

        private ContactsStep() {
            // The only permission page that may be skipped, so only here does Skip appear beside
            // the allow button.
            super(R.string.onboarding_contacts_title, R.string.onboarding_contacts_text,
                    R.drawable.onboarding_contacts, R.string.onboarding_import_cta,
                    "android.permission.READ_CONTACTS", false, true);
        }
    }

    public static final class PhoneAppStep extends OnBoardingState {
        public static final PhoneAppStep INSTANCE = new PhoneAppStep();

        private PhoneAppStep() {
            super(R.string.onboarding_phone_app_title, R.string.onboarding_phone_app_text,
                    R.drawable.onboarding_phone_app, R.string.onboarding_allow_cta,
                    "com.talreto.app.onboarding.operating_system_dependency.DEFAULT_PHONE_APP", false, false);
        }
    }

    public static final class OverlayStep extends OnBoardingState {
        public static final OverlayStep INSTANCE = new OverlayStep();

        private OverlayStep() {
            super(R.string.onboarding_overlay_title, R.string.onboarding_overlay_text,
                    R.drawable.onboarding_overlay, R.string.onboarding_allow_cta,
                    "com.talreto.app.onboarding.operating_system_dependency.DRAW_OVER_OTHER_APPS", false, false);
        }
    }

    /** Questions page. */
    public static final class QuestionsStep extends OnBoardingState {
        public static final QuestionsStep INSTANCE = new QuestionsStep();

        private QuestionsStep() {
            // No image, title or text, because the questions screen draws the whole body. It is
            // skippable, and "" moves on.
            super(0, 0, 0, R.string.onboarding_done_cta, "", true, true);
        }
    }

    /** Onboarding is complete. */
    public static final class FinalStep extends OnBoardingState {
        public static final FinalStep INSTANCE = new FinalStep();

        private FinalStep() {
            // button 0 means OnBoardingContent draws neither the call to action nor its label.
            super(0, 0, 0, 0, "", false, false);
        }
    }

    public static final class UnusedStep extends OnBoardingState {
        public static final UnusedStep INSTANCE = new UnusedStep();

        private UnusedStep() {
            super(0, 0, 0, 0, "", false, false);
        }
    }
}
