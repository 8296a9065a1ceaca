/*
 * Stand-in for the game's native library, libbrawe.so. The engine and the game are not part of
 * this project; this empty library only lets Main's System.loadLibrary("brawe") load a real
 * library. See README.
 */
