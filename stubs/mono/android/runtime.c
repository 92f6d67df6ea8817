/* Stand-in for the Xamarin.Android runtime's native side, which can't be had here. Runtime.bind
 * registers a peer's n_ method through RegisterNatives as a libffi closure of that method's own JNI
 * signature; the closure calls the method of the base class with the same name and signature
 * (CallNonvirtual<Type>MethodA, Java's super.name(...)) and returns its result. */
#include <ffi.h>
#include <jni.h>
#include <stdlib.h>
#include <string.h>

struct binding {
    ffi_cif cif;
    ffi_type *types[257]; /* JNIEnv *, the peer, then up to 255 arguments */
    jclass base;
    jmethodID method;
    char ret; /* the JNI type letter of the result */
};

static ffi_type *ffi_type_of(char letter) {
    switch (letter) {
    case 'Z': return &ffi_type_uint8;
    case 'B': return &ffi_type_sint8;
    case 'C': return &ffi_type_uint16;
    case 'S': return &ffi_type_sint16;
    case 'I': return &ffi_type_sint32;
    case 'J': return &ffi_type_sint64;
    case 'F': return &ffi_type_float;
    case 'D': return &ffi_type_double;
    case 'V': return &ffi_type_void;
    default: return &ffi_type_pointer; /* an object or an array */
    }
}

static void call_base(ffi_cif *cif, void *ret, void **args, void *data) {
    struct binding *b = data;
    JNIEnv *env = *(JNIEnv **) args[0];
    jobject self = *(jobject *) args[1];
    jvalue values[255];
    for (unsigned i = 2; i < cif->nargs; i++) {
        memcpy(&values[i - 2], args[i], cif->arg_types[i]->size);
    }
    switch (b->ret) {
    case 'V': (*env)->CallNonvirtualVoidMethodA(env, self, b->base, b->method, values); break;
    case 'Z': *(ffi_arg *) ret = (*env)->CallNonvirtualBooleanMethodA(env, self, b->base, b->method, values); break;
    case 'B': *(ffi_sarg *) ret = (*env)->CallNonvirtualByteMethodA(env, self, b->base, b->method, values); break;
    case 'C': *(ffi_arg *) ret = (*env)->CallNonvirtualCharMethodA(env, self, b->base, b->method, values); break;
    case 'S': *(ffi_sarg *) ret = (*env)->CallNonvirtualShortMethodA(env, self, b->base, b->method, values); break;
    case 'I': *(ffi_sarg *) ret = (*env)->CallNonvirtualIntMethodA(env, self, b->base, b->method, values); break;
    case 'J': *(jlong *) ret = (*env)->CallNonvirtualLongMethodA(env, self, b->base, b->method, values); break;
    case 'F': *(jfloat *) ret = (*env)->CallNonvirtualFloatMethodA(env, self, b->base, b->method, values); break;
    case 'D': *(jdouble *) ret = (*env)->CallNonvirtualDoubleMethodA(env, self, b->base, b->method, values); break;
    default: *(jobject *) ret = (*env)->CallNonvirtualObjectMethodA(env, self, b->base, b->method, values);
    }
}

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind(JNIEnv *env, jclass runtime, jclass peer,
        jstring name, jstring baseName, jstring signature) {
    const char *native_name = (*env)->GetStringUTFChars(env, name, NULL);
    const char *base_name = (*env)->GetStringUTFChars(env, baseName, NULL);
    const char *sig = (*env)->GetStringUTFChars(env, signature, NULL);
    struct binding *b = calloc(1, sizeof *b);
    jclass base = (*env)->GetSuperclass(env, peer);
    b->method = (*env)->GetMethodID(env, base, base_name, sig); /* NoSuchMethodError when NULL */
    if (b->method) {
        b->base = (*env)->NewGlobalRef(env, base);
        unsigned n = 2;
        b->types[0] = b->types[1] = &ffi_type_pointer;
        const char *p = sig + 1;
        while (*p != ')') {
            b->types[n++] = ffi_type_of(*p);
            while (*p == '[') p++;
            if (*p == 'L') p = strchr(p, ';');
            p++;
        }
        b->ret = p[1];
        void *code;
        ffi_closure *closure = ffi_closure_alloc(sizeof(ffi_closure), &code);
        ffi_prep_cif(&b->cif, FFI_DEFAULT_ABI, n, ffi_type_of(b->ret), b->types);
        ffi_prep_closure_loc(closure, &b->cif, call_base, b, code);
        JNINativeMethod method = {(char *) native_name, (char *) sig, code};
        (*env)->RegisterNatives(env, peer, &method, 1);
    } else {
        free(b);
    }
    (*env)->ReleaseStringUTFChars(env, name, native_name);
    (*env)->ReleaseStringUTFChars(env, baseName, base_name);
    (*env)->ReleaseStringUTFChars(env, signature, sig);
}
