#!/usr/bin/env bash
# Runs in Maven's process-sources phase (pom.xml): unpacks the AARs' classes onto the class paths, compiles the resources with aapt, writes
# BuildConfig and each library's R class, and tells Robolectric where the app's manifest and
# resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
DBVERSION=${1:?database version}

# 1. Classes of the AARs: main ones into target/classes, those only the tests use into target/test-classes
mkdir -p "$T/classes" "$T/test-classes" "$T/aar-x"
for aar in "$T"/aars-all/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar-x/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; unzip -q -o "$aar" -d "$dir"; touch "$dir/.done"
  fi
  dest="$T/classes"; [ -f "$T/aars/$name.aar" ] || dest="$T/test-classes"
  if [ ! -f "$dest/.aar-$name" ]; then
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/MANIFEST.MF' 'module-info.class'
    done
    touch "$dest/.aar-$name"
  fi
done

# 2. Resources, R classes and BuildConfig
python3 build/resources.py "$T" "$DBVERSION"
