#!/usr/bin/env bash
# git merge driver for build-excluded.txt (a set of lines): a line removed on either side is
# removed, a line added on either side is added: (A & B) | (A - O) | (B - O)
O=$(mktemp); A=$(mktemp); B=$(mktemp)
sort -u "$1" > "$O"; sort -u "$2" > "$A"; sort -u "$3" > "$B"
{ comm -12 "$A" "$B"; comm -23 "$A" "$O"; comm -23 "$B" "$O"; } | sort -u > "$2"
rm -f "$O" "$A" "$B"
