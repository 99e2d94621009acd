/*
 * Stand-in for the app's missing native library behind
 * com.cytato.dartsmatch.utils.XposedDetector.getXposedStat(): looks through this process's
 * memory maps for Xposed and returns 2 when it is found, 0 otherwise.
 * Built for this machine by the pom with gcc (libxposed_detector.so); App loads it at start.
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>

static const char *const XPOSED_MARKERS[] = {"XposedBridge", "libxposed_art", "liblspd", "libriru_edxp", NULL};

JNIEXPORT jint JNICALL
Java_com_cytato_dartsmatch_utils_XposedDetector_getXposedStat(JNIEnv *env, jobject thiz) {
    char line[4096];
    int found = 0;
    FILE *maps = fopen("/proc/self/maps", "r");
    if (maps == NULL) {
        return 0;
    }
    while (!found && fgets(line, sizeof line, maps) != NULL) {
        for (int i = 0; XPOSED_MARKERS[i] != NULL; i++) {
            if (strstr(line, XPOSED_MARKERS[i]) != NULL) {
                found = 1;
                break;
            }
        }
    }
    fclose(maps);
    return found ? 2 : 0;
}
