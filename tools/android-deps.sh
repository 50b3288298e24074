#!/usr/bin/env bash
# Puts the Android libraries of tools/android-deps.lock on Maven's class paths, and
# links the app's resources with theirs. Run before `mvn`; idempotent; ~5 s warm.
#  1. resolves every lock entry (no transitives) with Maven, into the local repository;
#  2. for each AAR: copies its classes.jar beside it as <artifact>-<version>.jar, so the
#     same G:A:V resolves as type jar; keeps its res/, R.txt and package name;
#  3. writes two flattened POMs into the local repository, cc.cinema.build:android-deps:1 (main)
#     and cc.cinema.build:android-test-deps:1 (test), each naming every lock entry that has
#     classes as a plain jar with all transitives excluded; pom.xml depends on them;
#  4. runs Debian's aapt: R.java for the app and every library package, and
#     build/android/resources.ap_ (binary manifest + resources.arsc) for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
LOCK=tools/android-deps.lock
OUT=build/android   # outside target/, so `mvn clean` keeps it
APP_PKG=${APP_PKG:-cc.cinema}
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MVN="mvn -B -q"
rm -rf "$OUT"; mkdir -p "$OUT/fetch" "$OUT/aars"

# --- 1. resolve ------------------------------------------------------------
dep() { # G:A:packaging:V[:classifier] [scope]
  IFS=: read -r g a p v c <<<"$1"
  printf '<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>%s</type>%s%s<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n' \
    "$g" "$a" "$v" "$p" "${c:+<classifier>$c</classifier>}" "${2:+<scope>$2</scope>}"
}
pom() { # artifactId, then dependency lines on stdin
  printf '<?xml version="1.0" encoding="UTF-8"?>\n<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>\n<groupId>cc.cinema.build</groupId><artifactId>%s</artifactId><version>1</version><packaging>pom</packaging>\n<dependencies>\n' "$1"
  cat
  printf '</dependencies></project>\n'
}
grep -v '^#' "$LOCK" | while read -r scope gav; do dep "$gav" "$scope" | sed 's#<scope>main</scope>##'; done \
  | pom android-fetch > "$OUT/fetch/pom.xml"
$MVN -f "$OUT/fetch/pom.xml" org.apache.maven.plugins:maven-dependency-plugin:3.8.1:list \
  -DoutputAbsoluteArtifactFilename=true -DoutputFile=list.txt -DincludeScope=test >/dev/null

# --- 2. unpack AARs ------------------------------------------------------------
REPO=; : > "$OUT/main.deps"; : > "$OUT/test.deps"; : > "$OUT/packages"; : > "$OUT/resdirs"
# lines: "   G:A:type:V:scope:/abs/path" (maven-dependency-plugin 3.8.1)
grep -E '^\s+[^ ]+:(aar|jar):' "$OUT/fetch/list.txt" | sed 's/ -- .*//' | while IFS=: read -r g a t v s path; do
  g=${g//[[:space:]]/}; kind=$([ "$s" = test ] && echo test || echo main)
  [ -n "$REPO" ] || { REPO=${path%/${g//.//}/$a/$v/*}; echo "$REPO" > "$OUT/repo"; }
  if [ "$t" = aar ]; then
    d="$OUT/aars/$g:$a"; mkdir -p "$d"
    unzip -q -o "$path" 'classes.jar' 'res/*' 'R.txt' 'AndroidManifest.xml' 'libs/*.jar' 'jni/*' -d "$d" 2>/dev/null || true
    for j in "$d"/libs/*.jar; do   # jars inside the AAR (emoji2's repackaged.jar): classifier libs-<name>
      [ -f "$j" ] || continue; c=libs-$(basename "$j" .jar)
      cmp -s "$j" "${path%.aar}-$c.jar" || cp "$j" "${path%.aar}-$c.jar"
      echo "$g:$a:jar:$v:$c" >> "$OUT/$kind.deps"
    done
    [ ! -d "$d/jni" ] || echo "note: $g:$a ships Android-only native code ($(ls "$d/jni" | paste -sd' ')): not loadable on a JVM" >&2
    if [ -f "$d/classes.jar" ]; then
      cmp -s "$d/classes.jar" "${path%.aar}.jar" || cp "$d/classes.jar" "${path%.aar}.jar"
      echo "$g:$a:jar:$v" >> "$OUT/$kind.deps"
    fi
    if [ -s "$d/R.txt" ]; then   # the library has resources: it needs an R class of its own package
      sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1 >> "$OUT/packages"
      [ -d "$d/res" ] && echo "$d/res" >> "$OUT/resdirs"
    fi
  elif [ "$(unzip -Z1 "$path" | grep -v 'module-info.class$' | grep -c '\.class$')" -gt 0 ]; then   # KMP root jars hold only metadata: leave them off
    echo "$g:$a:jar:$v" >> "$OUT/$kind.deps"
  fi
done
REPO=$(cat "$OUT/repo")

# --- 3. flattened POMs into the local repository --------------------------------
for kind in main test; do
  name=$([ $kind = main ] && echo android-deps || echo android-test-deps)
  mkdir -p "$REPO/cc/cinema/build/$name/1"
  while read -r gav; do dep "$gav"; done < "$OUT/$kind.deps" | pom "$name" > "$REPO/cc/cinema/build/$name/1/$name-1.pom"
done
echo "android-deps: $(wc -l < "$OUT/main.deps") main + $(wc -l < "$OUT/test.deps") test jars; $(wc -l < "$OUT/packages") library R packages"

# --- 4. resources: R.java + resources.ap_ --------------------------------------
# aapt 10 (Debian) links against API 29's framework-res.apk and predates aapt2-era XML:
# on a copy of each library's res, drop attrs newer than API 29 (android:lStar, API 31)
# and spell <id name="x"/> as <item name="x" type="id"/>.
mkdir -p "$OUT/res" "$OUT/gen"
RES_ARGS=(-S src/main/res)
i=0
while read -r r; do
  i=$((i+1)); cp -r "$r" "$OUT/res/$i"
  { grep -rlE 'android:lStar|<id ' "$OUT/res/$i" || true; } | xargs -r sed -i -E \
    '/<attr name="android:lStar"\/>/d; /android:lStar=/d; s#<id name="([^"]*)"\s*/>#<item name="\1" type="id"/>#g'
  RES_ARGS+=(-S "$OUT/res/$i")
done < "$OUT/resdirs"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" "${RES_ARGS[@]}" \
  --extra-packages "$(sort -u "$OUT/packages" | grep -vx "$APP_PKG" | paste -sd:)" \
  -J "$OUT/gen" -F "$OUT/resources.ap_" --min-sdk-version 23 --target-sdk-version 34
echo "aapt: $(find "$OUT/gen" -name R.java | wc -l) R.java, $(du -h "$OUT/resources.ap_" | cut -f1) resources.ap_"
