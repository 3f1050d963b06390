#!/usr/bin/env bash
# Copies src/main/java less the files named in build-excluded.txt (the first commit's files that do
# not compile yet) into <build dir>/java-src, which both compilers read.
# usage: sources.sh <basedir> <build dir>
set -euo pipefail
base=$1; out=$2/java-src
rm -rf "$out"; mkdir -p "$out"
cp -r "$base/src/main/java/." "$out/"
grep -v -e '^#' -e '^[[:space:]]*$' "$base/build-excluded.txt" | sed 's#^src/main/java/##' \
  | (cd "$out" && xargs -r rm -f --)
# src/main/java/src/app is a stray source root: its Java files declare the packages of their path
# below it (app.filelist, app.crashlytics). kotlinc finds a Java class only under the directory of
# its package, so those files are moved there (javac does not mind either way).
if [ -d "$out/src/app" ]; then
  mkdir -p "$out/app"
  cp -r "$out/src/app/." "$out/app/"
  rm -rf "$out/src/app"
fi
