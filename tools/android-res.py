#!/usr/bin/env python3
"""Compile the app's resources together with the resources of its AAR libraries in one aapt run.

usage: android-res.py <aar-dir> <app-res-dir> <manifest> <framework-res.apk> <work-dir> <r-src-out> <resources.ap_>
                      [<android-libs pom.xml> <local maven repo>]

- the AARs are those of android-libs (its target/aar-files after a reactor build); when that folder is
  missing (a build of the app module alone), the AARs that android-libs/pom.xml names are taken from the
  local Maven repository;

- every AAR's res/ is extracted to <work-dir>/<aar>/res; what Debian's aapt (v10-era) cannot compile is
  left out or rewritten there (see fix_values / SKIP below), and the report lists it;
- one aapt run: -S the app's res first (it wins), then every library's res, --auto-add-overlay,
  --extra-packages with the libraries' packages, so that every R class (the app's and the libraries')
  is written from the same table and their ids agree;
- aapt wants attr to be the first type unless every type has a fixed id; the app's public.xml fixes
  attr (0x04) and others, so each remaining type gets a fixed type id here (values/aapt-type-ids.xml);
- a library R field whose resource was left out keeps its field (value 0), so library classes link.
"""
import os, re, shutil, subprocess, sys, zipfile

aar_dir, app_res, manifest, framework, work, r_out, ap_out = sys.argv[1:8]
if not os.path.isdir(aar_dir) and len(sys.argv) > 9:
    pom, repo = sys.argv[8], sys.argv[9]
    aar_dir = os.path.join(work + '-aars')
    shutil.rmtree(aar_dir, ignore_errors=True)
    os.makedirs(aar_dir)
    for g, a, v in re.findall(r'<groupId>([^<]+)</groupId><artifactId>([^<]+)</artifactId><version>([^<]+)</version>'
                              r'<type>aar</type>', open(pom).read()):
        src = os.path.join(repo, *g.split('.'), a, v, f'{a}-{v}.aar')
        if os.path.exists(src): shutil.copy(src, os.path.join(aar_dir, f'{a}-{v}.aar'))
ANDROID_NS = 'http://schemas.android.com/apk/res/android'

# framework attributes this aapt knows (from the framework's public attrs in framework-res.apk)
def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', framework], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x0101[0-9a-f]{4} android:attr/(\w+)', out))

def framework_resources():
    out = subprocess.run(['aapt', 'dump', 'resources', framework], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x01[0-9a-f]{6} android:(\w+/\w+)', out))

known_attrs = framework_attrs()
known_fw = framework_resources()

def unknown_refs(s):
    """@android:type/name and ?android:attr/name references that this framework does not have."""
    refs = set(re.findall(r'[@?]android:(\w+/\w+)', s)) | {'attr/' + a for a in re.findall(r'\?android:(\w+)\b(?!/)', s)}
    return sorted(r for r in refs if r not in known_fw)
left_out = []  # (aar, what)

def fix_values(path, aar):
    """Rewrite a values XML for aapt v1: <id name=..> -> <item type="id" ..>; drop entries that name
    framework attributes newer than this aapt's framework; drop <macro>/<overlayable>/<staging-public-group>."""
    s = open(path, encoding='utf-8').read()
    orig = s
    s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
    s = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', s)
    for tag in ('macro', 'overlayable', 'staging-public-group', 'staging-public-group-final'):
        for m in re.findall(r'<%s\b.*?(?:/>|</%s>)' % (tag, tag), s, flags=re.S):
            left_out.append((aar, f'{os.path.relpath(path, work)}: <{tag}>'))
        s = re.sub(r'<%s\b.*?(?:/>|</%s>)' % (tag, tag), '', s, flags=re.S)
    # style items / styleable attrs naming android: attributes this framework does not have
    def drop_item(m):
        name = m.group(1)
        if name in known_attrs: return m.group(0)
        left_out.append((aar, f'{os.path.relpath(path, work)}: android:{name}'))
        return ''
    s = re.sub(r'<item name="android:(\w+)"[^>]*?(?:/>|>.*?</item>)', drop_item, s, flags=re.S)
    def drop_ref(m):
        bad = unknown_refs(m.group(0))
        if not bad: return m.group(0)
        left_out.append((aar, f'{os.path.relpath(path, work)}: {m.group(1) or m.group(2)} (@android:{", @android:".join(bad)})'))
        return ''
    s = re.sub(r'<item name="([^"]+)"[^>]*?>[^<]*</item>|<\w+ name="([^"]+)"[^>]*>[^<]*</\w+>', drop_ref, s)
    s = re.sub(r'<attr name="android:(\w+)"\s*/>', drop_item, s)
    if s != orig:
        open(path, 'w', encoding='utf-8').write(s)

def newer_attr_in_xml(path):
    """A file resource (layout, drawable, ...) that sets android: attributes this framework lacks."""
    s = open(path, encoding='utf-8', errors='replace').read()
    return sorted(a for a in set(re.findall(r'android:(\w+)\s*=', s)) if a not in known_attrs)

shutil.rmtree(work, ignore_errors=True)
os.makedirs(work)
lib_res, packages, lib_rtxt = [], [], {}
app_package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
for fn in sorted(os.listdir(aar_dir)):
    if not fn.endswith('.aar'): continue
    name = fn[:-4]
    with zipfile.ZipFile(os.path.join(aar_dir, fn)) as aar:
        entries = [n for n in aar.namelist() if n.startswith('res/') and not n.endswith('/')]
        if 'AndroidManifest.xml' in aar.namelist():
            m = re.search(r'package="([^"]+)"', aar.read('AndroidManifest.xml').decode('utf-8', 'replace'))
            if m and 'R.txt' in aar.namelist() and aar.read('R.txt').strip():
                packages.append(m.group(1))
                lib_rtxt[m.group(1)] = lib_rtxt.get(m.group(1), '') + aar.read('R.txt').decode()
        if not entries: continue
        for e in entries: aar.extract(e, os.path.join(work, name))
    res = os.path.join(work, name, 'res')
    for d in sorted(os.listdir(res)):
        for f in sorted(os.listdir(os.path.join(res, d))):
            p = os.path.join(res, d, f)
            if d.startswith('values'):
                fix_values(p, name)
            elif f.endswith('.xml'):
                bad = newer_attr_in_xml(p) + unknown_refs(open(p, encoding='utf-8', errors='replace').read())
                if bad:
                    left_out.append((name, f'{d}/{f} (android:{", android:".join(bad)})'))
                    os.remove(p)
    lib_res.append(res)

# give every type that the app's public.xml leaves open a fixed type id (attr must otherwise come first)
pub = open(os.path.join(app_res, 'values', 'public.xml')).read()
fixed = {t: int(i[4:6], 16) for t, i in re.findall(r'<public type="(\w+)" name="\w+" id="(0x7f[0-9a-f]{6})"', pub)}
VALUE_TAGS = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': None, 'eat-comment': None,
              'public': None, 'skip': None, 'add-resource': None}
first_of_type = {}
for res in [app_res] + lib_res:
    for d in sorted(os.listdir(res)):
        if d.startswith('values'):
            for f in sorted(os.listdir(os.path.join(res, d))):
                s = open(os.path.join(res, d, f), encoding='utf-8').read()
                for tag, attrs in re.findall(r'<([\w-]+)((?:\s+[\w:]+="[^"]*")*)\s*/?>', s):
                    if tag in ('resources', 'xml', 'item') and 'type=' not in attrs: continue
                    t = re.search(r'type="(\w+)"', attrs).group(1) if tag == 'item' else VALUE_TAGS.get(tag, tag)
                    n = re.search(r'name="([^"]+)"', attrs)
                    if t and n and ':' not in n.group(1) and t not in ('enum', 'flag'):
                        first_of_type.setdefault(t, n.group(1))
        else:
            t = d.split('-')[0]
            for f in sorted(os.listdir(os.path.join(res, d))):
                first_of_type.setdefault(t, f.split('.')[0])
free = [i for i in range(5, 0x40) if i not in fixed.values()]
pins = os.path.join(work, 'aapt-type-ids', 'res', 'values')
os.makedirs(pins)
with open(os.path.join(pins, 'aapt-type-ids.xml'), 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for t in sorted(first_of_type):
        if t in fixed: continue
        f.write(f'    <public type="{t}" name="{first_of_type[t]}" id="0x7f{free.pop(0):02x}0000" />\n')
    f.write('</resources>\n')

shutil.rmtree(r_out, ignore_errors=True)
os.makedirs(r_out)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest, '-S', app_res]
for r in lib_res: cmd += ['-S', r]
cmd += ['-S', os.path.dirname(pins), '-I', framework, '-J', r_out, '-F', ap_out,
        '--extra-packages', ':'.join(sorted(set(packages)))]
p = subprocess.run(cmd, capture_output=True, text=True)
errors = [l for l in (p.stdout + p.stderr).splitlines() if 'error' in l.lower()]
if p.returncode != 0:
    print('\n'.join((p.stdout + p.stderr).splitlines()[:60]), file=sys.stderr)
    sys.exit(p.returncode)

# aapt writes the whole table into every package's R; give each library R only the fields of its own
# R.txt (as AGP does), with the ids of this run; a field whose resource was left out above stays (0),
# so that library classes still link
app_r = open(os.path.join(r_out, *app_package.split('.'), 'R.java')).read()
values, cls = {}, None
for m in re.finditer(r'public static final class (\w+)|public static final int (\w+)\s*=\s*([^;]+);|'
                     r'public static final int\[\] (\w+) = \{([^}]*)\};', app_r):
    if m.group(1): cls = m.group(1)
    elif m.group(2): values[(cls, m.group(2))] = m.group(3).strip()
    else: values[(cls, m.group(4))] = '{ ' + ' '.join(m.group(5).split()) + ' }'
kept = 0
for pkg, rtxt in sorted(lib_rtxt.items()):
    types = {}
    for line in rtxt.splitlines():
        parts = line.split(None, 3)
        if len(parts) < 4: continue
        kind, typ, name = parts[0], parts[1], parts[2]
        v = values.get((typ, name))
        if v is None:
            # a styleable index of a left-out android: attribute reads the app attribute of the same name
            # where the styleable has one (ColorStateListItem_android_lStar -> _lStar), else index 0
            alt = re.sub(r'_android_', '_', name) if typ == 'styleable' else None
            v, kept = values.get((typ, alt)) or ('{}' if kind == 'int[]' else '0'), kept + 1
        types.setdefault(typ, {})[name] = ('int[]' if kind == 'int[]' else 'int', v)
    d = os.path.join(r_out, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w') as f:
        f.write(f'/* written by tools/android-res.py from aapt\'s R and {pkg}\'s R.txt */\npackage {pkg};\n\npublic final class R {{\n')
        for typ, names in sorted(types.items()):
            f.write(f'  public static final class {typ} {{\n')
            for n, (k, v) in sorted(names.items()): f.write(f'    public static final {k} {n} = {v};\n')
            f.write('  }\n')
        f.write('}\n')

with open(os.path.join(work, 'left-out.txt'), 'w') as f:
    for aar, what in left_out: f.write(f'{aar}: {what}\n')
print(f'android-res: app + {len(lib_res)} library res dirs, R for {len(set(packages)) + 1} packages; '
      f'{len(left_out)} entries left out (see {os.path.join(work, "left-out.txt")}), {kept} library R fields kept at 0')
