#!/usr/bin/env bash
# Starts the app with Robolectric as its host, as a phone would: the backend stand-in, then the
# launcher activity (or, given a URL, that URL through the app's deep-link handling). Prints the
# texts on the screen it lands on and saves app/target/screenshot.png.
# Builds the whole reactor (the libraries and stand-ins too), so it works on a fresh clone; a failed
# build prints Maven's errors.
# Usage: ./start.sh [URL]
set -euo pipefail
cd "$(dirname "$0")"
log=$(mktemp)
trap 'rm -f "$log"' EXIT
if ! mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dstart.url="${1:-}" >"$log" 2>&1; then
  grep -E '^\[ERROR\]' "$log" >&2 || tail -n 50 "$log" >&2
  exit 1
fi
sed -n '/^Screen:/,/^\[INFO\]/p' "$log" | grep -v '^\[INFO\]'
