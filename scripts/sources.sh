#!/usr/bin/env bash
# Copies src/main/java less the files named in build-excluded.txt (the first commit's files that do
# not compile yet) into <build dir>/java-src, which both compilers read.
# usage: sources.sh <basedir> <build dir>
set -euo pipefail
base=$1; out=$2/java-src
rm -rf "$out"; mkdir -p "$out"
cp -r "$base/src/main/java/." "$out/"
{ grep -v -e '^#' -e '^[[:space:]]*$' "$base/build-excluded.txt" || true; } | sed 's#^src/main/java/##' \
  | (cd "$out" && xargs -r rm -f --)
