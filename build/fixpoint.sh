#!/bin/bash
# usage: build/fixpoint.sh [project dir]  -- recompiles, adding every file with compile errors to
# build/not-compiling.txt, until the rest compiles. Prints per iteration; leaves the last log in target/fix.log.
# To bring files back in: delete their lines from build/not-compiling.txt, then run this.
cd "${1:-$PWD}" || exit 1
mkdir -p target
for i in $(seq 1 30); do
  mvn -o -q compile -Dstyle.color=never > target/fix.log 2>&1
  rc=$?
  grep -oE "(file://)?$PWD/target/compile-src/[^:]+\.(kt|java)" target/fix.log | sed -E "s|(file://)?$PWD/target/compile-src/||" | sort -u > target/fix.new
  n=$(wc -l < target/fix.new)
  echo "iter $i rc=$rc files-with-errors=$n listed=$(wc -l < build/not-compiling.txt)"
  if [ $rc -eq 0 ]; then break; fi
  if [ $n -eq 0 ]; then echo "errors not in a source file:"; grep -E "ERROR|error:" target/fix.log | head -20; break; fi
  cat build/not-compiling.txt target/fix.new | sort -u > target/fix.all; cp target/fix.all build/not-compiling.txt
done
