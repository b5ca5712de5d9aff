/*
 * Stand-in for the speech engine's native library (libkeenasr-jni.so), which cannot be had: the
 * native members of com.zenvovio.keenasr.KASRRecognizer and KASRDecodingGraph that the app calls,
 * with recognition handed to Debian's pocketsphinx and its en-us model.
 * - A decoding graph made from sentences is a bigram language model of them, kept in the graph's
 *   HCLG.fst (a number is given its words' pronunciation; sentences with another word that the
 *   dictionary lacks are left out). A graph whose HCLG.fst holds no model, such as the shipped
 *   "words" graph, listens with the en-us language model instead.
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
#include <math.h>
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
/* ps holds the whole dictionary (pronunciations, the "words" graph); sentences decodes a graph made
 * from sentences with that graph's own small dictionary. active is the one prepared for listening. */
static ps_decoder_t *ps, *sentences, *active;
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
    ps_start_utt(active);
    ps_process_raw(active, samples, sampleCount, FALSE, TRUE);
    ps_end_utt(active);
    int32 score;
    const char *hyp = ps_get_hyp(active, &score);
    char *text = strdup(hyp ? hyp : "");
    float confidence = logmath_exp(ps_get_logmath(active), ps_get_prob(active));
    for (ps_seg_t *seg = ps_seg_iter(active); seg && n < 256; seg = ps_seg_next(seg)) {
        const char *word = ps_seg_word(seg);
        int32 ascr, lscr, lback;
        if (word[0] == '<' || word[0] == '[') continue; /* silence and fillers */
        words[n] = strndup(word, strcspn(word, "(")); /* "word(2)" names a second pronunciation */
        ps_seg_frames(seg, &frame, &end);
        starts[n] = frame / 100.0f;
        durations[n] = (end - frame + 1) / 100.0f;
        confidences[n++] = logmath_exp(ps_get_logmath(active), ps_seg_prob(seg, &ascr, &lscr, &lback));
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

static const char *ONES[] = {"zero", "one", "two", "three", "four", "five", "six", "seven", "eight",
        "nine", "ten", "eleven", "twelve", "thirteen", "fourteen", "fifteen", "sixteen", "seventeen",
        "eighteen", "nineteen"};
static const char *TENS[] = {"", "", "twenty", "thirty", "forty", "fifty", "sixty", "seventy", "eighty",
        "ninety"};

/* The pronunciation of a word; a number that the dictionary lacks, such as "45", gets the one of its
 * words ("forty five"; digit by digit from three digits on), as the engine makes one for words that
 * its lexicon lacks. NULL for any other word that the dictionary lacks. */
static char *pronounce(const char *word) {
    char *known = ps_lookup_word(ps, word);
    if (known || strspn(word, "0123456789") < strlen(word)) return known;
    char words[256] = "", phones[1024] = "";
    int value = atoi(word), length = strlen(word);
    if (length > 20) return NULL;
    if (length <= 2 && value < 20) strcpy(words, ONES[value]);
    else if (length <= 2) sprintf(words, "%s %s", TENS[value / 10], value % 10 ? ONES[value % 10] : "");
    else for (const char *d = word; *d; d++) strcat(strcat(words, ONES[*d - '0']), " ");
    char *rest;
    for (char *w = strtok_r(words, " ", &rest); w; w = strtok_r(NULL, " ", &rest)) {
        char *p = ps_lookup_word(ps, w);
        strcat(strcat(phones, p), " ");
        free(p);
    }
    return strdup(phones);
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
    char *dir = utf(env, dgDir), path[1100], dictionary[1100];
    snprintf(path, sizeof path, "%s/HCLG.fst", dir);
    char head[6];
    FILE *f = fopen(path, "rb");
    size_t length = f ? fread(head, 1, 6, f) : 0;
    if (!f) { free(dir); return JNI_FALSE; }
    fclose(f);
    pthread_mutex_lock(&lock);
    int rc;
    if (length == 6 && !memcmp(head, "\\data\\", 6)) {
        snprintf(dictionary, sizeof dictionary, "%s/words.txt", dir);
        if (!sentences)
            sentences = ps_init(cmd_ln_init(NULL, ps_args(), TRUE, "-hmm", MODELDIR "/en-us/en-us",
                    "-dict", dictionary, "-logfn", "/dev/null", NULL));
        else
            ps_unset_search(sentences, "sentences");
        rc = !sentences || ps_load_dict(sentences, dictionary, NULL, NULL)
                || ps_set_lm_file(sentences, "sentences", path) || ps_set_search(sentences, "sentences");
        active = sentences;
    } else {
        rc = (!ps_get_lm(ps, "words") && ps_set_lm_file(ps, "words", MODELDIR "/en-us/en-us.lm.bin"))
                || ps_set_search(ps, "words");
        active = ps;
    }
    pthread_mutex_unlock(&lock);
    free(dir);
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
    int ok = microphone && active && readMicrophone(microphone);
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

typedef struct { int from, to, count; } Bigram;

/* The graph's model, as the engine makes an n-gram model of the sentences: an ARPA bigram model of
 * them whose backing off starts a new sentence, so that sentences may follow each other (a phone
 * number is said as a run of digit sentences) while one is seldom left midway: a word that ends a
 * sentence keeps a tenth of its weight for that, any other word a thousandth. Word 0 is <s>, word 1
 * is </s>; a word weighs as the sentences it starts. */
static void writeModel(FILE *f, char **vocab, int words, Bigram *bigrams, int count) {
    double total = 0, *weights = calloc(words, sizeof(double)), *discounts = calloc(words, sizeof(double)),
            *rows = calloc(words, sizeof(double)), *seen = calloc(words, sizeof(double)),
            *seenWeights = calloc(words, sizeof(double));
    for (int w = 0; w < words; w++) discounts[w] = 0.999;
    for (int i = 0; i < count; i++) {
        if (bigrams[i].from == 0) weights[bigrams[i].to] += bigrams[i].count;
        if (bigrams[i].to == 1) discounts[bigrams[i].from] = 0.9;
        rows[bigrams[i].from] += bigrams[i].count;
    }
    weights[1] = 1;
    for (int w = 1; w < words; w++) total += weights[w] = weights[w] ? weights[w] : 0.01;
    for (int i = 0; i < count; i++) {
        seen[bigrams[i].from] += discounts[bigrams[i].from] * bigrams[i].count / rows[bigrams[i].from];
        seenWeights[bigrams[i].from] += weights[bigrams[i].to] / total;
    }
    fprintf(f, "\\data\\\nngram 1=%d\nngram 2=%d\n\n\\1-grams:\n", words, count);
    for (int w = 0; w < words; w++)
        fprintf(f, "%.4f %s %.4f\n", w ? log10(weights[w] / total) : -99.0, vocab[w],
                rows[w] ? log10((1 - seen[w]) / fmax(1 - seenWeights[w], 1e-6)) : 0.0);
    fprintf(f, "\n\\2-grams:\n");
    for (int i = 0; i < count; i++)
        fprintf(f, "%.4f %s %s\n", log10(discounts[bigrams[i].from] * bigrams[i].count / rows[bigrams[i].from]),
                vocab[bigrams[i].from], vocab[bigrams[i].to]);
    fprintf(f, "\n\\end\\\n");
    free(weights);
    free(discounts);
    free(rows);
    free(seen);
    free(seenWeights);
}

/* Writes the graph: HCLG.fst holds the model of the sentences, words.txt its words' pronunciations. */
jboolean NATIVE(KASRDecodingGraph, jniCreateDecodingGraph)(JNIEnv *env, jclass cls, jstring dgPath,
        jobjectArray sentences, jstring bundlePath) {
    if (!sentences || !ps) return JNI_FALSE;
    jsize n = (*env)->GetArrayLength(env, sentences);
    int words = 2, count = 0, sentenceCount = 0, cap = 64;
    char **vocab = malloc(2 * sizeof(char *)), **pronunciations = calloc(2, sizeof(char *));
    Bigram *bigrams = malloc(cap * sizeof(Bigram));
    vocab[0] = strdup("<s>");
    vocab[1] = strdup("</s>");
    for (jsize i = 0; i < n; i++) {
        char *sentence = utf(env, (*env)->GetObjectArrayElement(env, sentences, i));
        if (!sentence) continue;
        for (char *p = sentence; *p; p++) *p = isalnum((unsigned char) *p) || *p == '\'' ? tolower(*p) : ' ';
        int known = 0;
        char *copy = strdup(sentence), *rest;
        for (char *w = strtok_r(copy, " ", &rest); w; w = strtok_r(NULL, " ", &rest)) {
            char *phones = pronounce(w);
            known = phones != NULL;
            free(phones);
            if (!known) break;
        }
        free(copy);
        int previous = 0;
        for (char *w = strtok_r(sentence, " ", &rest); known; w = strtok_r(NULL, " ", &rest)) {
            int id = 1;
            if (w) {
                for (id = 2; id < words && strcmp(vocab[id], w); id++) {}
                if (id == words) {
                    vocab = realloc(vocab, ++words * sizeof(char *));
                    pronunciations = realloc(pronunciations, words * sizeof(char *));
                    vocab[id] = strdup(w);
                    pronunciations[id] = pronounce(w);
                }
            }
            int b = 0;
            while (b < count && (bigrams[b].from != previous || bigrams[b].to != id)) b++;
            if (b == count && count == cap) bigrams = realloc(bigrams, (cap *= 2) * sizeof(Bigram));
            if (b == count) bigrams[count++] = (Bigram) {previous, id, 0};
            bigrams[b].count++;
            previous = id;
            if (!w) break;
        }
        sentenceCount += known;
        free(sentence);
    }
    char *dir = utf(env, dgPath), path[1100];
    makeDirs(dir);
    const char *names[] = {"HCLG.fst", "words.txt", "CREATED"};
    for (int i = 0; i < 3 && sentenceCount; i++) {
        snprintf(path, sizeof path, "%s/%s", dir, names[i]);
        FILE *f = fopen(path, "w");
        if (!f) { sentenceCount = 0; break; }
        if (i == 0) writeModel(f, vocab, words, bigrams, count);
        for (int w = 2; i == 1 && w < words; w++) fprintf(f, "%s %s\n", vocab[w], pronunciations[w]);
        if (i == 2) fputs("created by the keenasr-jni stand-in\n", f);
        fclose(f);
    }
    for (int w = 0; w < words; w++) free(vocab[w]), free(pronunciations[w]);
    free(vocab);
    free(pronunciations);
    free(bigrams);
    free(dir);
    return sentenceCount > 0;
}
