/*
 * Stand-in for the speech engine's native library (libkeenasr-jni.so), which cannot be had: the
 * native members of com.zenvovio.keenasr.KASRRecognizer and KASRDecodingGraph that the app calls,
 * with recognition handed to Debian's pocketsphinx and its en-us model.
 * - A decoding graph made from sentences is a JSGF grammar of them, kept in the graph's HCLG.fst
 *   (sentences with a word the dictionary lacks are left out). A graph whose HCLG.fst holds no
 *   grammar, such as the shipped "words" graph, listens with the en-us language model instead.
 * - The microphone is a device: its stand-in is the WAV file (16 kHz, mono, 16-bit PCM) named by the
 *   system property keenasr.microphone, heard whole as one utterance (up to the VAD's maximum
 *   duration) on each start. The utterance is written to the recordings directory, then
 *   onFinalResult gets the result on the listening thread.
 */
#include <jni.h>
#include <pocketsphinx.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <ctype.h>
#include <time.h>
#include <sys/stat.h>

#define NATIVE(cls, name) JNICALL Java_com_zenvovio_keenasr_##cls##_##name
#define RATE 16000

static JavaVM *vm;
static jobject target;
static jclass resultClass, wordClass;
static jmethodID onFinalResult, resultInit, wordInit;
static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static pthread_t listener;
static int listening, createRecordings, recordingCount;
static volatile int stopped;
static float vad[4] = {5, 1, 1, 30}; /* no speech, end silence (good, any match), max duration: s */
static char recordingsDir[1024], lastRecording[1100];
static ps_decoder_t *ps;
static short *samples;
static size_t sampleCount;

static void makeDirs(const char *path) {
    char buf[1024];
    snprintf(buf, sizeof buf, "%s", path);
    for (char *p = buf + 1; *p; p++)
        if (*p == '/') { *p = 0; mkdir(buf, 0775); *p = '/'; }
    mkdir(buf, 0775);
}

static void put(unsigned char *p, unsigned v, int n) {
    for (int i = 0; i < n; i++) p[i] = (v >> (8 * i)) & 0xff;
}

static unsigned get(const unsigned char *p, int n) {
    unsigned v = 0;
    for (int i = n - 1; i >= 0; i--) v = v << 8 | p[i];
    return v;
}

/* Reads the microphone's WAV into samples; 0 when it is missing or not 16 kHz mono 16-bit PCM. */
static int readMicrophone(const char *path) {
    FILE *f = fopen(path, "rb");
    if (!f) return 0;
    fseek(f, 0, SEEK_END);
    long size = ftell(f);
    rewind(f);
    unsigned char *wav = malloc(size > 12 ? size : 12);
    int ok = fread(wav, 1, size, f) == (size_t) size && size > 12
            && !memcmp(wav, "RIFF", 4) && !memcmp(wav + 8, "WAVE", 4);
    fclose(f);
    int pcm = 0;
    long pos = 12;
    while (ok && pos + 8 <= size) {
        long len = get(wav + pos + 4, 4), body = pos + 8;
        if (!memcmp(wav + pos, "fmt ", 4) && len >= 16)
            pcm = get(wav + body, 2) == 1 && get(wav + body + 2, 2) == 1
                    && get(wav + body + 4, 4) == RATE && get(wav + body + 14, 2) == 16;
        if (!memcmp(wav + pos, "data", 4) && pcm) {
            if (len > size - body) len = size - body;
            sampleCount = len / 2;
            if (sampleCount > vad[3] * RATE) sampleCount = vad[3] * RATE;
            samples = malloc(sampleCount * 2 + 2);
            for (size_t i = 0; i < sampleCount; i++) samples[i] = (short) get(wav + body + 2 * i, 2);
            free(wav);
            return 1;
        }
        pos = body + len + (len & 1);
    }
    free(wav);
    return 0;
}

static void writeRecording(void) {
    const char *slash = recordingsDir[strlen(recordingsDir) - 1] == '/' ? "" : "/";
    snprintf(lastRecording, sizeof lastRecording, "%s%sutterance-%ld-%d.wav", recordingsDir, slash,
             (long) time(NULL), ++recordingCount);
    FILE *f = fopen(lastRecording, "wb");
    if (!f) { lastRecording[0] = 0; return; }
    unsigned char h[44];
    unsigned bytes = sampleCount * 2;
    memcpy(h, "RIFF", 4); put(h + 4, 36 + bytes, 4); memcpy(h + 8, "WAVEfmt ", 8);
    put(h + 16, 16, 4); put(h + 20, 1, 2); put(h + 22, 1, 2); put(h + 24, RATE, 4);
    put(h + 28, RATE * 2, 4); put(h + 32, 2, 2); put(h + 34, 16, 2);
    memcpy(h + 36, "data", 4); put(h + 40, bytes, 4);
    fwrite(h, 1, 44, f);
    for (size_t i = 0; i < sampleCount; i++) {
        unsigned char s[2];
        put(s, (unsigned short) samples[i], 2);
        fwrite(s, 1, 2, f);
    }
    fclose(f);
}

/* The listening thread: decodes the utterance, records it and hands the final result to Java. */
static void *listenThread(void *unused) {
    char *words[256];
    float starts[256], durations[256], confidences[256];
    int n = 0, frame, end;
    pthread_mutex_lock(&lock);
    ps_start_utt(ps);
    ps_process_raw(ps, samples, sampleCount, FALSE, TRUE);
    ps_end_utt(ps);
    int32 score;
    const char *hyp = ps_get_hyp(ps, &score);
    char *text = strdup(hyp ? hyp : "");
    float confidence = logmath_exp(ps_get_logmath(ps), ps_get_prob(ps));
    for (ps_seg_t *seg = ps_seg_iter(ps); seg && n < 256; seg = ps_seg_next(seg)) {
        const char *word = ps_seg_word(seg);
        int32 ascr, lscr, lback;
        if (word[0] == '<' || word[0] == '[') continue; /* silence and fillers */
        words[n] = strndup(word, strcspn(word, "(")); /* "word(2)" names a second pronunciation */
        ps_seg_frames(seg, &frame, &end);
        starts[n] = frame / 100.0f;
        durations[n] = (end - frame + 1) / 100.0f;
        confidences[n++] = logmath_exp(ps_get_logmath(ps), ps_seg_prob(seg, &ascr, &lscr, &lback));
    }
    if (createRecordings) writeRecording();
    free(samples);
    samples = NULL;
    pthread_mutex_unlock(&lock);

    JNIEnv *env;
    if (!stopped && (*vm)->AttachCurrentThread(vm, (void **) &env, NULL) == JNI_OK) {
        jobjectArray array = (*env)->NewObjectArray(env, n, wordClass, NULL);
        for (int i = 0; i < n; i++) {
            jstring word = (*env)->NewStringUTF(env, words[i]);
            (*env)->SetObjectArrayElement(env, array, i, (*env)->NewObject(env, wordClass, wordInit,
                    word, confidences[i], starts[i], durations[i]));
        }
        char json[2048];
        snprintf(json, sizeof json, "{\"text\":\"%s\"}", text);
        jstring jtext = (*env)->NewStringUTF(env, text);
        jobject result = (*env)->NewObject(env, resultClass, resultInit, array, jtext, jtext,
                confidence, (*env)->NewStringUTF(env, json));
        (*env)->CallVoidMethod(env, target, onFinalResult, result);
        if ((*env)->ExceptionCheck(env)) (*env)->ExceptionDescribe(env);
        (*vm)->DetachCurrentThread(vm);
    }
    for (int i = 0; i < n; i++) free(words[i]);
    free(text);
    return NULL;
}

static char *utf(JNIEnv *env, jstring s) {
    if (!s) return NULL;
    const char *c = (*env)->GetStringUTFChars(env, s, NULL);
    char *copy = strdup(c);
    (*env)->ReleaseStringUTFChars(env, s, c);
    return copy;
}

void NATIVE(KASRRecognizer, jniSetStdErrLogger)(JNIEnv *env, jclass cls) {}

void NATIVE(KASRRecognizer, jniSetLogLevel)(JNIEnv *env, jclass cls, jint level) {}

void NATIVE(KASRRecognizer, jniSetPackageName)(JNIEnv *env, jclass cls, jstring name) {}

jboolean NATIVE(KASRRecognizer, jniSetTempDirPath)(JNIEnv *env, jclass cls, jstring path) {
    char *dir = utf(env, path);
    makeDirs(dir);
    free(dir);
    return JNI_TRUE;
}

jboolean NATIVE(KASRRecognizer, jniSetDirectory)(JNIEnv *env, jclass cls, jint type, jstring path) {
    char *dir = utf(env, path);
    makeDirs(dir);
    if (type == 0) snprintf(recordingsDir, sizeof recordingsDir, "%s", dir);
    struct stat st;
    int ok = stat(dir, &st) == 0 && S_ISDIR(st.st_mode);
    free(dir);
    return ok;
}

void NATIVE(KASRRecognizer, jniSetCreateRecordings)(JNIEnv *env, jclass cls, jboolean create) {
    createRecordings = create;
}

jstring NATIVE(KASRRecognizer, jniGetLastRecordingFilename)(JNIEnv *env, jclass cls) {
    return lastRecording[0] ? (*env)->NewStringUTF(env, lastRecording) : NULL;
}

/* The bundle's files are placeholders: pocketsphinx's own en-us model is loaded instead. */
jboolean NATIVE(KASRRecognizer, jniInitialize)(JNIEnv *env, jclass cls, jstring bundlePath) {
    if (!ps)
        ps = ps_init(cmd_ln_init(NULL, ps_args(), TRUE, "-hmm", MODELDIR "/en-us/en-us",
                "-dict", MODELDIR "/en-us/cmudict-en-us.dict", "-logfn", "/dev/null", NULL));
    return ps != NULL;
}

jboolean NATIVE(KASRRecognizer, jniPrepareForListening)(JNIEnv *env, jclass cls, jstring dgDir) {
    char *dir = utf(env, dgDir), path[1100];
    snprintf(path, sizeof path, "%s/HCLG.fst", dir);
    free(dir);
    FILE *f = fopen(path, "rb");
    if (!f) return JNI_FALSE;
    fseek(f, 0, SEEK_END);
    long size = ftell(f);
    rewind(f);
    char *grammar = calloc(1, size + 1);
    size = fread(grammar, 1, size, f);
    fclose(f);
    pthread_mutex_lock(&lock);
    int rc;
    if (!strncmp(grammar, "#JSGF", 5))
        rc = ps_set_jsgf_string(ps, "grammar", grammar) || ps_set_search(ps, "grammar");
    else
        rc = (!ps_get_lm(ps, "words") && ps_set_lm_file(ps, "words", MODELDIR "/en-us/en-us.lm.bin"))
                || ps_set_search(ps, "words");
    pthread_mutex_unlock(&lock);
    free(grammar);
    return rc == 0;
}

jboolean NATIVE(KASRRecognizer, jniStartListening)(JNIEnv *env, jclass cls) {
    if (listening) pthread_join(listener, NULL);
    listening = 0;
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;)Ljava/lang/String;");
    char *microphone = utf(env, (*env)->CallStaticObjectMethod(env, system, getProperty,
            (*env)->NewStringUTF(env, "keenasr.microphone")));
    int ok = microphone && ps && readMicrophone(microphone);
    free(microphone);
    if (!ok) return JNI_FALSE;
    stopped = 0;
    listening = pthread_create(&listener, NULL, listenThread, NULL) == 0;
    return listening;
}

/* As the engine does, a stopped utterance gets no final result. */
void NATIVE(KASRRecognizer, jniStopListening)(JNIEnv *env, jclass cls) {
    stopped = 1;
}

void NATIVE(KASRRecognizer, jniSetVADParameter)(JNIEnv *env, jclass cls, jint id, jfloat value) {
    if (id >= 0 && id < 4) vad[id] = value;
}

void NATIVE(KASRRecognizer, jniRegisterCallback)(JNIEnv *env, jclass cls, jobject object) {
    (*env)->GetJavaVM(env, &vm);
    target = (*env)->NewGlobalRef(env, object);
    onFinalResult = (*env)->GetMethodID(env, cls, "onFinalResult", "(Lcom/zenvovio/keenasr/KASRResult;)V");
    resultClass = (*env)->NewGlobalRef(env, (*env)->FindClass(env, "com/zenvovio/keenasr/KASRResult"));
    wordClass = (*env)->NewGlobalRef(env, (*env)->FindClass(env, "com/zenvovio/keenasr/KASRWord"));
    resultInit = (*env)->GetMethodID(env, resultClass, "<init>",
            "([Lcom/zenvovio/keenasr/KASRWord;Ljava/lang/String;Ljava/lang/String;FLjava/lang/String;)V");
    wordInit = (*env)->GetMethodID(env, wordClass, "<init>", "(Ljava/lang/String;FFF)V");
}

/* Writes the graph: HCLG.fst holds the JSGF grammar of the sentences, words.txt their words, a sentence a line. */
jboolean NATIVE(KASRDecodingGraph, jniCreateDecodingGraph)(JNIEnv *env, jclass cls, jstring dgPath,
        jobjectArray sentences, jstring bundlePath) {
    if (!sentences || !ps) return JNI_FALSE;
    size_t cap = 4096, len = 0;
    char *grammar = malloc(cap), *words = calloc(1, 1);
    len = sprintf(grammar, "#JSGF V1.0;\ngrammar context;\npublic <sentence> = ");
    int count = 0;
    for (jsize i = 0; i < (*env)->GetArrayLength(env, sentences); i++) {
        char *sentence = utf(env, (*env)->GetObjectArrayElement(env, sentences, i));
        if (!sentence) continue;
        for (char *p = sentence; *p; p++) *p = isalpha((unsigned char) *p) || *p == '\'' ? tolower(*p) : ' ';
        int known = 0;
        char *copy = strdup(sentence);
        for (char *w = strtok(copy, " "); w; w = strtok(NULL, " ")) {
            char *phones = ps_lookup_word(ps, w);
            known = phones != NULL;
            free(phones);
            if (!known) break;
        }
        free(copy);
        if (known) {
            size_t add = strlen(sentence) + 8;
            if (len + add + 8 > cap) grammar = realloc(grammar, cap = 2 * (len + add + 8));
            len += sprintf(grammar + len, "%s( %s )", count++ ? " | " : "", sentence);
            words = realloc(words, strlen(words) + strlen(sentence) + 2);
            strcat(strcat(words, sentence), "\n");
        }
        free(sentence);
    }
    strcpy(grammar + len, " ;\n");
    char *dir = utf(env, dgPath), path[1100];
    makeDirs(dir);
    const char *names[] = {"HCLG.fst", "words.txt", "CREATED"};
    const char *contents[] = {grammar, words, "created by the keenasr-jni stand-in\n"};
    for (int i = 0; i < 3 && count; i++) {
        snprintf(path, sizeof path, "%s/%s", dir, names[i]);
        FILE *f = fopen(path, "w");
        if (!f) { count = 0; break; }
        fputs(contents[i], f);
        fclose(f);
    }
    free(dir);
    free(grammar);
    free(words);
    return count > 0;
}
